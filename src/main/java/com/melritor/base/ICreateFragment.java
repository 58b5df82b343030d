/*
 * Marker interface with no members, adding no behaviour of its own.
 */
package com.melritor.base;

public interface ICreateFragment {
}
