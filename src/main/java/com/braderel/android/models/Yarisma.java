/*
 * Holds six string fields that Gson fills from the JSON keys named in the annotations, plus an
 * isSelected flag. It implements Parcelable: writeToParcel writes the six strings and then the
 * flag, and CREATOR rebuilds the object through the Parcel constructor, which reads them back in
 * the same order.
 */
package com.braderel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Yarisma implements Parcelable {

    @Expose
    @SerializedName("yarisma_id")
    private String yarismaId;
    @Expose
    @SerializedName("yarisma_adi")
    private String yarismaAdi;
    @Expose
    @SerializedName("yarisma_aciklama")
    private String yarismaAciklama;
    @Expose
    @SerializedName("kullanim_sarti")
    private String kullanimSarti;
    @Expose
    @SerializedName("baslangic_tarihi")
    private String baslangicTarihi;
    @Expose
    @SerializedName("bitis_tarihi")
    private String bitisTarihi;

    private boolean isSelected = false;

    /**
     * Leaves the other four strings null and isSelected false.
     */
    public Yarisma(String yarismaId, String yarismaAdi) {
        this.yarismaId = yarismaId;
        this.yarismaAdi = yarismaAdi;
    }



    public Yarisma(String yarismaId, String yarismaAdi, String yarismaAciklama, String kullanimSarti, String baslangicTarihi, String bitisTarihi, boolean isSelected) {
        this.yarismaId = yarismaId;
        this.yarismaAdi = yarismaAdi;
        this.yarismaAciklama = yarismaAciklama;
        this.kullanimSarti = kullanimSarti;
        this.baslangicTarihi = baslangicTarihi;
        this.bitisTarihi = bitisTarihi;
        this.isSelected = isSelected;
    }

    public String getYarismaId() {
        return yarismaId;
    }

    public void setYarismaId(String yarismaId) {
        this.yarismaId = yarismaId;
    }

    public String getYarismaAdi() {
        return yarismaAdi;
    }

    public void setYarismaAdi(String yarismaAdi) {
        this.yarismaAdi = yarismaAdi;
    }

    public String getYarismaAciklama() {
        return yarismaAciklama;
    }

    public void setYarismaAciklama(String yarismaAciklama) {
        this.yarismaAciklama = yarismaAciklama;
    }

    public String getKullanimSarti() {
        return kullanimSarti;
    }

    public void setKullanimSarti(String kullanimSarti) {
        this.kullanimSarti = kullanimSarti;
    }

    public String getBaslangic_tarihi() {
        return baslangicTarihi;
    }

    public void setBaslangic_tarihi(String baslangic_tarihi) {
        this.baslangicTarihi = baslangic_tarihi;
    }

    public String getBitisTarihi() {
        return bitisTarihi;
    }

    public void setBitisTarihi(String bitisTarihi) {
        this.bitisTarihi = bitisTarihi;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Reads must follow the order of writeToParcel exactly. A new field has to be added at the
     * same position in both methods, or every later value is read into the wrong field.
     */
    protected Yarisma(Parcel in) {
        yarismaId = in.readString();
        yarismaAdi = in.readString();
        yarismaAciklama = in.readString();
        kullanimSarti = in.readString();
        baslangicTarihi = in.readString();
        bitisTarihi = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(yarismaId);
        dest.writeString(yarismaAdi);
        dest.writeString(yarismaAciklama);
        dest.writeString(kullanimSarti);
        dest.writeString(baslangicTarihi);
        dest.writeString(bitisTarihi);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparceling. Without it, reading
     * a Yarisma back from a Parcel or Bundle throws.
     */
    public static final Creator<Yarisma> CREATOR = new Creator<Yarisma>() {
        @Override
        public Yarisma createFromParcel(Parcel in) {
            return new Yarisma(in);
        }

        @Override
        public Yarisma[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new Yarisma[size];
        }
    };
}
