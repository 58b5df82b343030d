/*
 * One-method contract with no arguments and no result; implementers supply toPreload.
 */
package com.obdatra.app.lib.ads;

public interface ICMPInterface {
    public void toPreload();
}
