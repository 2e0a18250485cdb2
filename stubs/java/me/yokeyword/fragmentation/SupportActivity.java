// Stands in for Fragmentation's SupportActivity (me.yokeyword.fragmentation.SupportActivity): an
// AppCompatActivity whose back press goes through onBackPressedSupport.
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        onBackPressedSupport();
    }

    /** Subclasses override this to handle back; by default it does what back does. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
