/*
 * Body of GET /users/me; id stays null when the JSON has none.
 */
package com.udemy.android.dao.model;

public class User {
    Long id;

    public Long getId() {
        return id;
    }
}
