/*
 * GenericJson subclass without fields of its own, whose set and clone return MiscKeyword by
 * casting the superclass result.
 */
package com.google.api.services.people.v1.model;

import com.google.api.client.json.GenericJson;

public final class MiscKeyword extends GenericJson {


  @Override
  public MiscKeyword set(String fieldName, Object value) {
    return (MiscKeyword) super.set(fieldName, value);
  }

  @Override
  public MiscKeyword clone() {
    return (MiscKeyword) super.clone();
  }

}
