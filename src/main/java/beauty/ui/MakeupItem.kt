/*
 * Describes one makeup option: name, path, type, string and icon resource ids, and a level that
 * defaults to 0.5. @JvmOverloads lets Java callers leave out the level.
 */
package beauty.ui

/**
 * 美妆Item
 */
class MakeupItem @JvmOverloads constructor(
    var name: String,
    var path: String,
    var type: Int,
    var strId: Int,
    var iconId: Int,
    var level:Float = 0.5f
) {
    override fun toString(): String {
        return "MakeupItem{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", type=" + type +
                ", iconId=" + iconId +
                ", strId=" + strId +
                ", level=" + level +
                '}'
    }

    companion object

}
