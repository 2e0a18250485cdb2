/*
 * Carries eight String values, all with plain getters and setters and no checks, as a Serializable
 * object. Its field names repeat those of the row record in the reply above, so values can be
 * copied field by field between the two.
 */
package com.telnolia.qipei.ui.customer.bean.upload;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field list breaks deserialization of earlier
 * serialized instances.
 */
public class KehuUp implements Serializable {

    /**
     * Null until set, like the other seven fields. An unset field and a field set to null look the
     * same.
     */
    private String id;
    private String cl_no;
    private String cl_name;
    private String cl_contact;
    private String cl_phone;
    private String cl_mobile;
    private String tyc_no;
    private  String cl_address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCl_no() {
        return cl_no;
    }

    public void setCl_no(String cl_no) {
        this.cl_no = cl_no;
    }

    public String getCl_name() {
        return cl_name;
    }

    public void setCl_name(String cl_name) {
        this.cl_name = cl_name;
    }

    public String getCl_contact() {
        return cl_contact;
    }

    public void setCl_contact(String cl_contact) {
        this.cl_contact = cl_contact;
    }

    public String getCl_phone() {
        return cl_phone;
    }

    public void setCl_phone(String cl_phone) {
        this.cl_phone = cl_phone;
    }

    public String getCl_mobile() {
        return cl_mobile;
    }

    public void setCl_mobile(String cl_mobile) {
        this.cl_mobile = cl_mobile;
    }

    public String getTyc_no() {
        return tyc_no;
    }

    public void setTyc_no(String tyc_no) {
        this.tyc_no = tyc_no;
    }

    public String getCl_address() {
        return cl_address;
    }

    public void setCl_address(String cl_address) {
        this.cl_address = cl_address;
    }
}
