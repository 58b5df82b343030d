package com.melritor.bean.town_data;

public class TownDataItemDetail {
}
