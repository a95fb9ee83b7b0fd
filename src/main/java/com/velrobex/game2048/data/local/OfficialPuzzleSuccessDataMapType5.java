/*
 * Gson type token carrying HashMap<String,Long> for deserialising a generic map.
 */
package com.velrobex.game2048.data.local;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class OfficialPuzzleSuccessDataMapType5 extends TypeToken<HashMap<String,Long>>{
}
