/*
 * Holds one row of the bilgi table as BilgiDao maps it: an integer id, the name shown as an answer
 * option, and the drawable resource name of the image that BilgiActivity looks up with
 * getIdentifier.
 */
package com.evnoria.trafiklevha;

/**
 * equals and hashCode are not overridden, so two instances with identical fields still count as
 * different objects in a HashSet.
 */
public class Bilgi {
    private int bilgi_id;
    private String bilgi_ad;
    private String bilgi_resim;

    public Bilgi() {
    }

    public Bilgi(int bilgi_id, String bilgi_ad, String bilgi_resim) {
        this.bilgi_id = bilgi_id;
        this.bilgi_ad = bilgi_ad;
        this.bilgi_resim = bilgi_resim;
    }

    public int getBilgi_id() {
        return bilgi_id;
    }

    public void setBilgi_id(int bilgi_id) {
        this.bilgi_id = bilgi_id;
    }

    public String getBilgi_ad() {
        return bilgi_ad;
    }

    public void setBilgi_ad(String bilgi_ad) {
        this.bilgi_ad = bilgi_ad;
    }

    public String getBilgi_resim() {
        return bilgi_resim;
    }

    public void setBilgi_resim(String bilgi_resim) {
        this.bilgi_resim = bilgi_resim;
    }
}
