/*
 * Gson type token carrying ArrayList<String> for deserialising a generic list.
 */
package com.velrobex.game2048.data.local;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OfficialPuzzleSuccessDataListType2 extends TypeToken<ArrayList<String>>{


}
