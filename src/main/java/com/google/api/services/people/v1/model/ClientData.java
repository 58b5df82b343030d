/*
 * GenericJson subclass without declared fields whose set and clone just cast the superclass result
 * to ClientData for chaining.
 */
package com.google.api.services.people.v1.model;

import com.google.api.client.json.GenericJson;

public final class ClientData extends GenericJson {


  @Override
  public ClientData set(String fieldName, Object value) {
    return (ClientData) super.set(fieldName, value);
  }

  @Override
  public ClientData clone() {
    return (ClientData) super.clone();
  }

}
