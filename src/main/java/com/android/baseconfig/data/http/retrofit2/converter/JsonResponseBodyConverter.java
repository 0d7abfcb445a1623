/*
 * Converts a response body into a BaseApiResultData holding code, data and msg when constructed
 * with a type, or into the raw body string otherwise. JSON errors become an ApiException with
 * PARSE_ERROR.
 */
package com.android.baseconfig.data.http.retrofit2.converter;

import android.text.TextUtils;

import com.android.baseconfig.base.BaseApiResultData;
import com.android.baseconfig.data.http.retrofit2.exception.ApiException;
import com.android.baseconfig.data.http.retrofit2.exception.HttpErrorCode;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Null when built with the no-argument constructor, which makes convert return the body
     * string.
     */
    private Type apiResultObjectType;

    JsonResponseBodyConverter(){
    }

    public JsonResponseBodyConverter(Type apiResultObjectType) {
      this.apiResultObjectType = apiResultObjectType;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // With a type set, a non-empty body is always parsed as BaseApiResultData whatever the
        // type itself is; the display message carries the raw body for diagnosis.
        if(apiResultObjectType != null){
            String content = value.string();
            if(!TextUtils.isEmpty(content)){
                try {
                    return (T) parseApiResult(content);
                }catch (JSONException e){
                    ApiException apiException = new ApiException(HttpErrorCode.PARSE_ERROR,e.getMessage());
                    apiException.setDisplayMessage(e.getMessage() + ":" + content);
                    throw apiException;
                }
            }
        }
        return (T) value.string();
    }

    private BaseApiResultData parseApiResult(String json) throws JSONException {
        if(TextUtils.isEmpty(json)){
            return null;
        }
        JSONObject jsonObject = new JSONObject(json);
        BaseApiResultData projectBaseApiResult = new BaseApiResultData();
        // Missing keys keep their defaults. data is read as text, so {"code":0,"data":{"a":1}}
        // gives data as the string {"a":1}, and a non-numeric code throws JSONException.
        if(jsonObject.has("code")){
            projectBaseApiResult.code = jsonObject.getInt("code");
        }
        if(jsonObject.has("data")){
            projectBaseApiResult.data = jsonObject.getString("data");
        }
        if(jsonObject.has("msg")){
            projectBaseApiResult.msg = jsonObject.getString("msg");
        }
        return  projectBaseApiResult;
    }

}
