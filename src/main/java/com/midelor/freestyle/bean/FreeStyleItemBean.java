package com.midelor.freestyle.bean;

/** One item of the free-style layout. */
public class FreeStyleItemBean {
}
