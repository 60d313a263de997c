package app.evsanix

/** Rewrites an image URL before it is loaded. */
interface ImageUrlProcessor {
    fun resolve(imageUrl: String): String
}
