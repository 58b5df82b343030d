/*
 * Supplies a new, empty, mutable string list on every call.
 */
package com.melritor.di.module;

import java.util.ArrayList;
import java.util.List;

public class NewPostModule {
    public List<String> provideList() {
        return new ArrayList<>();
    }
}
