/*
 * Gathers a contact message with the sender's name, email, app, category, device and network type,
 * plus an optional token. The two constructors differ only in the token: the seven-argument one
 * leaves it null. The accessors are plain reads and writes, but those for the category and network
 * type use shorter camel-case names than their fields.
 */
package com.braderel.android.requests;

public class RequestContact {
    String name;
    String email;
    String message;
    String app;
    String contact_category;
    String device;
    String network_type;
    String token;

    public RequestContact(String name, String email, String message, String app, String contact_category, String device, String network_type, String token) {
        this.name = name;
        this.email = email;
        this.message = message;
        this.app = app;
        this.contact_category = contact_category;
        this.device = device;
        this.network_type = network_type;
        this.token = token;
    }

    /**
     * Same as the full constructor except that token stays null until setToken is called.
     */
    public RequestContact(String name, String email, String message, String app, String contact_category, String device, String network_type) {
        this.name = name;
        this.email = email;
        this.message = message;
        this.app = app;
        this.contact_category = contact_category;
        this.device = device;
        this.network_type = network_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Reads contact_category; together with setCat, these are the only accessors for that field
     * despite the different name.
     */
    public String getCat() {
        return contact_category;
    }

    public void setCat(String cat) {
        this.contact_category = cat;
    }

    /**
     * Reads network_type; setNetworkType below writes the same field.
     */
    public String getNetworkType() {
        return network_type;
    }

    public void setNetworkType(String networkType) {
        this.network_type = networkType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
