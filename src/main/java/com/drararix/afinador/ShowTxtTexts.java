/*
 * Reads a raw resource text file line by line and returns its whole contents as one buffer.
 */
package com.drararix.afinador;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShowTxtTexts {

    public InputStream inputStream;
    public BufferedReader bufferedReader;
    public String string;
    public StringBuffer stringBuffer;

    public StringBuffer getTextFromTxt(Context context, int txt){
        inputStream = context.getResources().openRawResource(txt);
        bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

        stringBuffer = new StringBuffer();

        try {
            if (inputStream != null) {
                // Each readLine drops the line terminator, so every line, including the last, gets
                // a trailing newline; a two-line file "a", "b" yields "a\nb\n".
                while ((string = bufferedReader.readLine()) != null) {
                    stringBuffer.append(string + "\n");
                }
            }
        } catch (Exception e) {
            // A read error is only logged, so the caller gets whatever text was read before it.
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the resource stream under it.
            try {
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return stringBuffer;
    }
}
