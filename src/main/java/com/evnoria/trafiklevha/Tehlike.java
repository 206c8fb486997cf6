/*
 * Holds one quiz row that TehlikeActivity reads through TehlikeDao: an integer id, the name shown
 * as an answer choice, and the name of the drawable that displays it.
 */
package com.evnoria.trafiklevha;

/**
 * No equals or hashCode override, so a HashSet keeps two Tehlike objects apart even when their id,
 * name and image match.
 */
public class Tehlike {
    private int tehlike_id;
    private String tehlike_ad;
    private String tehlike_resim;

    public Tehlike() {
    }

    public Tehlike(int tehlike_id, String tehlike_ad, String tehlike_resim) {
        this.tehlike_id = tehlike_id;
        this.tehlike_ad = tehlike_ad;
        this.tehlike_resim = tehlike_resim;
    }

    public int getTehlike_id() {
        return tehlike_id;
    }

    public void setTehlike_id(int tehlike_id) {
        this.tehlike_id = tehlike_id;
    }

    public String getTehlike_ad() {
        return tehlike_ad;
    }

    public void setTehlike_ad(String tehlike_ad) {
        this.tehlike_ad = tehlike_ad;
    }

    public String getTehlike_resim() {
        return tehlike_resim;
    }

    public void setTehlike_resim(String tehlike_resim) {
        this.tehlike_resim = tehlike_resim;
    }
}
