/*
 * Holds one quiz row that SinavActivity reads through LevhalarDao: an integer id, the name shown
 * on an answer button, and the drawable resource name of the image.
 */
package com.evnoria.trafiklevha;

import java.io.Serializable;

/**
 * Serializable, so instances can be put into a Bundle or Intent extra; equals and hashCode stay
 * identity-based, so equal fields do not make two instances equal.
 */
public class Levhalar implements Serializable {
    private int levha_id;
    private String levha_ad;
    private String levha_resim;

    public Levhalar() {
    }

    public Levhalar(int levha_id, String levha_ad, String levha_resim) {
        this.levha_id = levha_id;
        this.levha_ad = levha_ad;
        this.levha_resim = levha_resim;
    }

    public int getLevha_id() {
        return levha_id;
    }

    public void setLevha_id(int levha_id) {
        this.levha_id = levha_id;
    }

    public String getLevha_ad() {
        return levha_ad;
    }

    public void setLevha_ad(String levha_ad) {
        this.levha_ad = levha_ad;
    }

    public String getLevha_resim() {
        return levha_resim;
    }

    public void setLevha_resim(String levha_resim) {
        this.levha_resim = levha_resim;
    }
}
