/*
 * Field-less GenericJson subclass; set and clone call the superclass and cast the result back to
 * FileAs.
 */
package com.google.api.services.people.v1.model;

import com.google.api.client.json.GenericJson;

public final class FileAs extends GenericJson {


  @Override
  public FileAs set(String fieldName, Object value) {
    return (FileAs) super.set(fieldName, value);
  }

  @Override
  public FileAs clone() {
    return (FileAs) super.clone();
  }

}
