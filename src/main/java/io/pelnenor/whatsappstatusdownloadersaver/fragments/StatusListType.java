package io.pelnenor.whatsappstatusdownloadersaver.fragments;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import model.StatusItem;

/**
 * Gson type token for a list of status items.
 */
public final class StatusListType extends TypeToken<ArrayList<StatusItem>> {
}
