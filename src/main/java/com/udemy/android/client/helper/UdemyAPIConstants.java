/*
 * Mutable API settings that UdemyAPI.create and the request interceptor read at each use.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
    public static String bearerToken;
    public static String apiUrl = "http://localhost:8080";
}
