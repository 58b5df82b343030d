/*
 * GenericJson subclass with no fields of its own; set and clone delegate upward and return
 * ExternalId instead of GenericJson.
 */
package com.google.api.services.people.v1.model;

import com.google.api.client.json.GenericJson;

public final class ExternalId extends GenericJson {


  @Override
  public ExternalId set(String fieldName, Object value) {
    return (ExternalId) super.set(fieldName, value);
  }

  @Override
  public ExternalId clone() {
    return (ExternalId) super.clone();
  }

}
