/*
 * ARouter calls init before the other methods, and they all use the one Gson created there.
 * json2Object and parseObject differ only in taking a Class or a reflective Type; the Type form
 * handles generic targets such as a List of beans.
 */
package com.fennedex.android.common.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The SerializationService that ARouter hands to the $$ARouter$$Autowired injectors and uses for
 * withObject extras, on Gson. Registered in ARouter$$Providers$$app under "/common/service/json".
 */
public class JsonServiceImpl implements SerializationService {

    /**
     * Assigned only in init, so every conversion method depends on init having run first.
     */
    private Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
