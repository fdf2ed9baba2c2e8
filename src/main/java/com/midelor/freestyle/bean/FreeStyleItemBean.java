package com.midelor.freestyle.bean;

import unnamed.ConfigHolder;

/** One item of the free-style list: a style, its id and value, saved for the widget as picked. */
public class FreeStyleItemBean extends ConfigHolder {
}
