package com.melritor.http;

public class PathManager {
}
