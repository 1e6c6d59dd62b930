package config

/** The activity's content manager (MainActivity.glideManager), under the order confirmation's name. */
typealias DynamicVariables = com.bumptech.glide.RequestManager
