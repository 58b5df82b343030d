/*
 * GenericJson subclass with no declared fields; set and clone delegate to the superclass and only
 * narrow the return type to CalendarUrl.
 */
package com.google.api.services.people.v1.model;

import com.google.api.client.json.GenericJson;

public final class CalendarUrl extends GenericJson {


  @Override
  public CalendarUrl set(String fieldName, Object value) {
    return (CalendarUrl) super.set(fieldName, value);
  }

  @Override
  public CalendarUrl clone() {
    return (CalendarUrl) super.clone();
  }

}
