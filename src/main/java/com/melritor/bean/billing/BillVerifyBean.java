package com.melritor.bean.billing;

public class BillVerifyBean {
}
