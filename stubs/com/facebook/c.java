// Stands in for com.facebook.c, the Facebook SDK's (obfuscated) FacebookSdk as the callers name it; the served 16.3.0
// holds it as com.facebook.FacebookSdk, whose static methods the callers call by that name. The fields are the
// obfuscated ones the callers read, which the served class does not hold under these names.
package com.facebook;

public class c {
    public static c a;
    public static String b;
    public static Object v;
}
