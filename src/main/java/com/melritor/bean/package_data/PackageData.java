package com.melritor.bean.package_data;

public class PackageData {
}
