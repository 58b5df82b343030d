/*
 * GenericJson subclass with no declared fields; set and clone delegate upward and only narrow the
 * return type to Location.
 */
package com.google.api.services.people.v1.model;

import com.google.api.client.json.GenericJson;

public final class Location extends GenericJson {


  @Override
  public Location set(String fieldName, Object value) {
    return (Location) super.set(fieldName, value);
  }

  @Override
  public Location clone() {
    return (Location) super.clone();
  }

}
