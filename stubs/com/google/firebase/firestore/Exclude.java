// Stand-in for Firebase Firestore's @Exclude (firebase-firestore is not served): marks a field or getter
// that toObject and set leave out of the stored document. The app writes it as c.g.d.t.l_2.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
