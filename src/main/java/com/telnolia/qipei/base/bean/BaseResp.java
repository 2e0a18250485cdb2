package com.telnolia.qipei.base.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The reply envelope with typed data: code, success flag, message and data. The data of a reply
 * is either one T (an object, read with getData) or a list of T (an array, read with
 * getDataList); the deserializer below reads whichever the reply holds.
 */
@JsonAdapter(BaseResp.Deserializer.class)
public class BaseResp<T> implements Serializable {

    private int code;
    private boolean success;
    private String message;
    private T data;
    private List<T> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * Reads a BaseResp of a declared type BaseResp&lt;X&gt;: "data" as an X when it is an
     * object, as a List&lt;X&gt; when it is an array.
     */
    public static class Deserializer implements JsonDeserializer<BaseResp<?>> {

        @Override
        public BaseResp<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            if (json == null || json.isJsonNull()) {
                return null;
            }
            JsonObject object = json.getAsJsonObject();
            BaseResp<Object> resp = new BaseResp<>();
            if (object.has("code") && !object.get("code").isJsonNull()) {
                resp.code = object.get("code").getAsInt();
            }
            if (object.has("success") && !object.get("success").isJsonNull()) {
                resp.success = object.get("success").getAsBoolean();
            }
            if (object.has("message") && !object.get("message").isJsonNull()) {
                resp.message = object.get("message").getAsString();
            }
            Type dataType = Object.class;
            if (typeOfT instanceof ParameterizedType) {
                dataType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
            }
            JsonElement data = object.get("data");
            if (data != null && !data.isJsonNull()) {
                if (data.isJsonArray()) {
                    Type listType = TypeToken.getParameterized(List.class, dataType).getType();
                    resp.dataList = context.deserialize(data, listType);
                } else {
                    resp.data = context.deserialize(data, dataType);
                }
            }
            return resp;
        }
    }
}
