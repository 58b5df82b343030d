package com.melritor.http.body;

public class ProgressInfo {
}
