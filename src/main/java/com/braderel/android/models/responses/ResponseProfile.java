/*
 * Holds a user's profile: account fields at the top level and the public, editable details in the
 * nested Details class. Counts and flags such as is_author and post_count are strings, so callers
 * must parse them before comparing or doing arithmetic. The username is the only field with a
 * setter, so a screen can replace it in place after the object is built.
 */
package com.braderel.android.models.responses;

import com.braderel.android.models.FollowCounts;

/**
 * A user's profile (apiProfil).
 */
public class ResponseProfile {
    String user_id;
    String username;
    String email;
    String share_url;
    String is_author;
    String post_count;
    FollowCounts follow_counts;
    Details details;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getIs_author() {
        return is_author;
    }

    public String getPost_count() {
        return post_count;
    }

    public FollowCounts getFollow_counts() {
        return follow_counts;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * Author rows (Yazar) carry this same class, so a change to its fields affects both the
     * profile and the author lists.
     */
    public static class Details {
        String display_name;
        String avatar_url;
        String avatar_url_thumb;
        String author_headline;
        String website;
        String twitter;
        String instagram;
        String facebook;
        String gplus;
        String city;
        String gender;
        /**
         * The birth date is one string here, while RequestProfilGuncelle sends it as separate day,
         * month and year fields, so an editor must split it.
         */
        String birthdate;
        String followers;

        public String getDisplay_name() {
            return display_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getAvatar_url_thumb() {
            return avatar_url_thumb;
        }

        public String getAuthor_headline() {
            return author_headline;
        }

        public String getWebsite() {
            return website;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getGplus() {
            return gplus;
        }

        public String getCity() {
            return city;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getFollowers() {
            return followers;
        }
    }
}
