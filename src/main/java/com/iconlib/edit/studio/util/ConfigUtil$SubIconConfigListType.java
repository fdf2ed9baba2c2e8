package com.iconlib.edit.studio.util;

import com.google.gson.reflect.TypeToken;
import com.iconlib.edit.studio.bean.IconConfig;

import java.util.List;

/** The type of a pack's sub_configs.json: a list of icon configs. */
public final class ConfigUtil$SubIconConfigListType extends TypeToken<List<IconConfig>> {
}
