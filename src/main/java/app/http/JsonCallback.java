/*
 * Turns a response body into objects of the subclass's type argument using fastjson. It yields one
 * object through onParsed when arrayMode is 0, or a list through onParsedList otherwise. onStart
 * calls the arrayMode() hook, so a subclass can set the field there before any body arrives. Parse
 * failures are printed and reported through onError.
 */
package app.http;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class JsonCallback<Result> implements ResponseCallback {
    // 非0时按数组解析
    public int arrayMode = 0;

    @Override
    public void onSuccess(String response) {
        // A null or empty body produces no parsed callback and no error.
        if (response == null || response.isEmpty()) return;
        Class<?> typeArgument = resolveResultClass(this);
        try {
            if (arrayMode == 0) {
                Result result = (Result) JSON.parseObject(response, typeArgument);
                onParsed(result);
            } else {
                List<Result> resultList = JSON.parseArray(response, (Class<Result>) typeArgument);
                onParsedList(resultList);
            }

        } catch (Exception e) {
            e.printStackTrace();
            onError("解析失败");
        }
    }

    public abstract void onParsed(Result resource);

    // The request start; callbacks that do not override onStart take it in arrayMode().
    @Override
    public void onStart() {
        arrayMode();
    }

    public void arrayMode() {
    }

    public void onParsedList(List<Result> resultList) {

    }


    /**
     * Works only when the object's class directly extends JsonCallback with a plain class
     * argument. For example, new JsonCallback<User>(){} yields User.class. An argument such as
     * List<User> yields null, and a class without type arguments throws at the cast, outside the
     * try in onSuccess.
     */
    public final Class<?> resolveResultClass(Object obj) {
        Type type = obj.getClass().getGenericSuperclass();
        ParameterizedType p = (ParameterizedType) type;
        Type[] params = p.getActualTypeArguments();
        Type param = params[0];
        if (param instanceof Class) {
            return (Class<?>) param;
        }
        return null;
    }
}
