package com.melritor.dao.bean;

import com.melritor.dao.data.CacheDataBaseImpl;

/**
 * The store's in-memory copy of the current user's data; the fields and methods are those of the cache.
 */
public class UserData extends CacheDataBaseImpl {
}
