/*
 * Callback for one picture translation: Failed carries a message, and Success carries the source
 * and translated text.
 */
package com.renmeno.photo.translate.listener;

public interface ResultListener {
    void Failed(String message);

    void Success(String sumSrc,String sumDst);

}
