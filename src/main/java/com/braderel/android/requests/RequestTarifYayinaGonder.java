/*
 * Holds a token and a post id, with yarisma_id as an optional third string. The two-argument
 * constructor leaves yarisma_id null; the three-argument constructor or setYarisma_id fills it.
 */
package com.braderel.android.requests;

public class RequestTarifYayinaGonder {
    String token;
    String post_id;
    String yarisma_id;

    /**
     * yarisma_id keeps its default null with this constructor.
     */
    public RequestTarifYayinaGonder(String token, String post_id) {
        this.token = token;
        this.post_id = post_id;
    }

    public RequestTarifYayinaGonder(String token, String post_id,String yarisma_id) {
        this.token = token;
        this.post_id = post_id;
        this.yarisma_id = yarisma_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getYarisma_id() {
        return yarisma_id;
    }

    public void setYarisma_id(String yarisma_id) {
        this.yarisma_id = yarisma_id;
    }
}
