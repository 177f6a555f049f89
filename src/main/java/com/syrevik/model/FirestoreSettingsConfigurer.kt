/*
 * Configures a Firestore settings builder in place, and can be passed wherever a function taking
 * that builder is expected.
 */
package com.syrevik.model

import com.google.firebase.firestore.FirebaseFirestoreSettings

/**
 * Firestore 设置：启用本地持久化，缓存大小不限。
 */
object FirestoreSettingsConfigurer : (FirebaseFirestoreSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseFirestoreSettings.Builder) {
        builder.isPersistenceEnabled = true
        // This constant turns off cache garbage collection, so locally stored documents are never
        // evicted.
        builder.cacheSizeBytes = FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED
    }
}
