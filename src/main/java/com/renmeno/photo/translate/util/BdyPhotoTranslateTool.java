/*
 * Sends a picture to a remote translation service over OkHttp and reports the source and
 * translated text to a ResultListener. The calls must come in order. initbdyKey fetches keys
 * through SecretkeyUtils, and its success callback sets appKey and secretKey and calls getToken.
 * The token response then stores access_token, and only after that can transLateToOtherLanguage
 * post the image. All network calls are asynchronous through enqueue. Token and translate
 * responses share access_token and the current resultListener.
 */
package com.renmeno.photo.translate.util;

import android.content.Context;

import com.renmeno.photo.translate.listener.ResultListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sy.lib_secretkey.BaseCallBackListener;
import com.sy.lib_secretkey.SecretkeyUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BdyPhotoTranslateTool {

    private Context context;
    private Context mContext;
    /**
     * Null until a token response is parsed. It is written on an OkHttp callback thread and read
     * by transLateToOtherLanguage.
     */
    private String access_token;
    /**
     * Each translate call replaces it, and token responses report to whichever listener is
     * current.
     */
    private ResultListener resultListener;
    private String secretKey;
    private String appKey;
    private String appId;
    //获取token URL
    private String TOKEN_URL = System.getProperty("photo.translate.host", "https://aip.baidubce.com") + "/oauth/2.0/token";
    /**
     * Both URLs read the system property photo.translate.host when the instance is created and
     * fall back to the default host.
     */
    private String TRANSLATE_URL = System.getProperty("photo.translate.host", "https://aip.baidubce.com") + "/file/2.0/mt/pictrans/v1";
    /**
     * Every uploaded image is labelled image/png, whatever the file holds.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    public BdyPhotoTranslateTool(Context context) {
        this.context = context;
    }

    /**
     * appKey and secretKey stay unset until SecretkeyUtils reports success, so getToken runs only
     * after that callback.
     */
    public void initbdyKey(String bdyPhotoAppKey, String bdyPhotoAppId, String bdyPhotoAppSecretKey) {
        this.appId=bdyPhotoAppId;
     SecretkeyUtils.getSecretkey(bdyPhotoAppKey, bdyPhotoAppSecretKey, new BaseCallBackListener<String>() {
         @Override
         public void onSuccess(String s) {
             System.out.println("onSuccess========");
             // The key pair comes from formatKey on this fixed string, not from s. Index 0 becomes
             // client_id and index 1 client_secret in the token URL.
             String[] keys=SecretkeyUtils.formatKey("8Y0S8TSlhM4Q66QdKJsTt7mZ/olC65ivnnKaOwcsmTlhL4Jge2MK41bVN");
             appKey=keys[0];
             secretKey=keys[1];
             getToken();
         }

         @Override
         public void onFailed(String s) {
             // No token is requested on this path, so access_token stays null and later translate
             // calls fail at once.
             System.out.println("onFailed========"+s);


         }

         @Override
         public void onHandlerStart() {
             System.out.println("onHandlerStart========");
         }
     });
    }

    /**
     * 获取token
     */
    public void getToken() {
        // The response is handled by request with position 1, which only stores access_token.
        String url = TOKEN_URL + "?grant_type=client_credentials&client_id=" + appKey + "&client_secret=" + secretKey;

        try {
            // Content, from and to are empty and the file is null, because the GET branch uses
            // none of them.
            request(url, "", 1, "", "", null);
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueueing land here. Network errors arrive
            // later in onFailure.
            LogUtils.e("exception:" + e.getMessage());
        }

    }

    /**
     * from  |  string  |  是  |  源语言语种编码
     * to  |  string |  是 |  目标语言语种编码
     * v  |  string  |  是 |  API版本，当前可取值为：3
     */
    public void transLateToOtherLanguage(String from, String to, File file, ResultListener resultListener) {
        this.resultListener = resultListener;
        // 3 * 1024 * 1024 is 3,145,728 bytes. A file of exactly that size passes, and one byte
        // more shows a toast without calling the listener.
        if (file.length() > 3 * 1024 * 1024) {
            ToastUtils.showShort("选择的图片不能大于4M");
        } else if (access_token == null) {
            // No token yet (not arrived, or its request failed): the translation fails at once.
            resultListener.Failed("翻译失败!");
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("from", from);
                jsonObject.put("to", to);
                jsonObject.put("v", "3");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This JSON goes to request as content, which only prints it. The multipart form
            // carries from, to and v.
            String string = jsonObject.toString();
            // The token goes both in the query string and, inside request, in an access_token
            // header.
            String url = TRANSLATE_URL + "?access_token=" + access_token;
            request(url, string, 2, from, to, file);
        }


    }

    /**
     * position selects the request: 1 builds a GET for the token, and 2 builds a multipart POST
     * with the image. The shown callers pass only these two values.
     */
    public void request(String url, String content, int position, String from, String to, File file) {
        // URL和token含有密钥，不输出到日志
        System.out.println("position========" + position + "  content======" + content);
        Request request = null;
        if (position == 1) {
            request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
        } else if (position == 2) {


            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
            multipartBodyBuilder.setType(MultipartBody.FORM);

            multipartBodyBuilder.addFormDataPart("from", from);
            multipartBodyBuilder.addFormDataPart("to", to);
            multipartBodyBuilder.addFormDataPart("v", "3");
            // For position 2, file must be non-null, and its own name becomes the part's file
            // name.
            multipartBodyBuilder.addFormDataPart("image", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));

            request = new Request.Builder()
                    .url(url)
                    .addHeader("access_token", access_token)
                    .post(multipartBodyBuilder.build())
                    .build();

        }
        // A new client is built for every request.
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        // OkHttp runs these callbacks on a background thread, so listener methods are not called
        // on the main thread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("onResponse========" + e.getMessage());
                // Token failures also go to resultListener, which is the listener from the most
                // recent translate call; before any translate call there is none to tell.
                if (resultListener != null) resultListener.Failed("翻译失败!");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                // The HTTP status is not examined; the body alone decides the outcome.
                final String res = response.body().string();
                System.out.println("onResponse========" + res);

                if (position == 1) {
                    if (res == null || res.isEmpty()) {
                        if (resultListener != null) resultListener.Failed("翻译失败!");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // If the body lacks access_token, getString throws, the previous token
                            // stays, and no listener is told.
                            access_token = jsonObject.getString("access_token");
                        } catch (JSONException e) {
                            LogUtils.e("exception1:" + e.getMessage());
                        }
                    }
                } else if (position == 2) {
                    System.out.println("res======" + res);
                    if (res == null || res.isEmpty()) {
                        // resultListener is set here, because transLateToOtherLanguage assigns it
                        // before sending.
                        resultListener.Failed("翻译失败!");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // error_code 0 means success. A missing field or a missing data object
                            // fails the translation as well.
                            int error_code = jsonObject.getInt("error_code");
                            if (error_code == 0) {
                                String sumSrc = jsonObject.getJSONObject("data").getString("sumSrc");
                                String sumDst = jsonObject.getJSONObject("data").getString("sumDst");
                                // For example,
                                // {"error_code":0,"data":{"sumSrc":"你好","sumDst":"hello"}} yields
                                // Success("你好","hello").
                                resultListener.Success(sumSrc,sumDst);
                            } else {
                                resultListener.Failed("翻译失败!");
                            }
                        } catch (JSONException e) {
                            LogUtils.e("exception2:" + e.getMessage());
                            // Malformed JSON, or a missing data, sumSrc or sumDst, ends here as a
                            // failure.
                            resultListener.Failed("翻译失败!");
                        }
                    }
                }
            }
        });
    }

}
