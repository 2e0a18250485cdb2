/*
 * Models a three-level tree of picker entries. Each level holds a name in kehulb_mc and a code in
 * kehulb_dm, and every level but the last holds a list of the next level down. At every level
 * getPickerViewText returns kehulb_mc and getPickerViewCode returns kehulb_dm, so an entry from
 * any level can be handed to code that reads IViewData. String fields start as "" and lists start
 * as empty ArrayLists, so a new object reports empty values rather than null.
 */
package com.telnolia.qipei.ui.customer.bean;

import com.telnolia.qipei.ui.customer.view.IViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeiBieResp implements Serializable, IViewData {
    /**
     * Starts as "", so getPickerViewText returns null only after setKehulb_mc(null).
     */
    private String kehulb_mc = "";
    private String kehulb_dm = "";
    /**
     * Non-null by default, but setTwoLei can store null; getTwoLei guards against that case.
     */
    private List<LeiBie2Resp> twoLei = new ArrayList<>();

    public String getKehulb_mc() {
        return kehulb_mc;
    }

    public void setKehulb_mc(String kehulb_mc) {
        this.kehulb_mc = kehulb_mc;
    }

    public String getKehulb_dm() {
        return kehulb_dm;
    }

    public void setKehulb_dm(String kehulb_dm) {
        this.kehulb_dm = kehulb_dm;
    }

    public List<LeiBie2Resp> getTwoLei() {
        // For a null list this returns a new empty ArrayList that is not stored, so items added to
        // it are lost. Adding to a non-null list changes this object.
        return twoLei == null ? new ArrayList<>() : twoLei;
    }

    public void setTwoLei(List<LeiBie2Resp> twoLei) {
        this.twoLei = twoLei;
    }


    @Override
    public String getPickerViewText() {
        return kehulb_mc;
    }

    @Override
    public String getPickerViewCode() {
        return kehulb_dm;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing LeiBieResp and must be
     * created through one, e.g. outer.new LeiBie2Resp(). Java serialization also writes out that
     * enclosing instance.
     */
    public class LeiBie2Resp implements Serializable, IViewData {
        private String kehulb_mc = "";
        private String kehulb_dm = "";
        private List<LeiBie3Resp> threeLei = new ArrayList<>();

        public String getKehulb_mc() {
            return kehulb_mc;
        }

        public void setKehulb_mc(String kehulb_mc) {
            this.kehulb_mc = kehulb_mc;
        }

        public String getKehulb_dm() {
            return kehulb_dm;
        }

        public void setKehulb_dm(String kehulb_dm) {
            this.kehulb_dm = kehulb_dm;
        }

        public List<LeiBie3Resp> getThreeLei() {
            // Same null guard as getTwoLei: the empty list returned for a stored null is not kept.
            return threeLei == null ? new ArrayList<>() : threeLei;
        }

        public void setThreeLei(List<LeiBie3Resp> threeLei) {
            this.threeLei = threeLei;
        }

        @Override
        public String getPickerViewText() {
            return kehulb_mc;
        }

        @Override
        public String getPickerViewCode() {
            return kehulb_dm;
        }

        /**
         * An instance needs an enclosing LeiBie2Resp, which in turn needs a LeiBieResp. This is
         * the leaf level, so it has no child list.
         */
        public class LeiBie3Resp implements Serializable, IViewData {
            private String kehulb_mc = "";
            private String kehulb_dm = "";

            public String getKehulb_mc() {
                return kehulb_mc;
            }

            public void setKehulb_mc(String kehulb_mc) {
                this.kehulb_mc = kehulb_mc;
            }

            public String getKehulb_dm() {
                return kehulb_dm;
            }

            public void setKehulb_dm(String kehulb_dm) {
                this.kehulb_dm = kehulb_dm;
            }

            @Override
            public String getPickerViewText() {
                return kehulb_mc;
            }

            @Override
            public String getPickerViewCode() {
                return kehulb_dm;
            }

        }
    }

}
