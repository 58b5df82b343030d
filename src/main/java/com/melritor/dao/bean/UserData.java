package com.melritor.dao.bean;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class UserData {
}
