// Stand-in for com.google.android.ump.FormError of the User Messaging Platform: carries nothing.
package com.google.android.ump;

public class FormError {
}
