/*
 * Derives reporting strings from SQL queries: a readable list of bound arguments and a table name.
 * getParameters reads Room's private binding arrays by reflection. getTableName classifies the
 * lowercased SQL with whole-string regex tests and picks an extractor that strips keywords and
 * trailing clauses. It then removes all whitespace and parentheses from the result. Statements
 * that match no pattern are only logged and give an empty name.
 */
package com.ralnevan.core.tools.monitor.jobs.db

import com.ralnevan.core.logger
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.Locale

object  SqlUtil {
    private const val TAG = "SqlUtil"
    /**
     * Compared with the entries of the query's bindingTypes array. BLOB has no branch below, so blob
     * arguments are left out of the output.
     */
    private const val NULL = 1
    private const val LONG = 2
    private const val DOUBLE = 3
    private const val STRING = 4
    private const val BLOB = 5

    /**
     * Returns "" unless the query is a RoomSQLiteQuery whose argCount field is a positive Int. Otherwise the
     * result looks like "[0:NULL, 1:42, 2:abc]". getDeclaredField throws NoSuchFieldException if a
     * field name is absent.
     */
    fun getParameters(sqLiteQuery: SupportSQLiteQuery):String{
        val stringBuffer = StringBuffer("")
        if(sqLiteQuery is RoomSQLiteQuery){
            val bindCountField = RoomSQLiteQuery::class.java
                .getDeclaredField("argCount")
            bindCountField.isAccessible = true
            val count = bindCountField[sqLiteQuery]
            // A non-Int value leaves bindCount null, which skips formatting and returns the empty
            // string.
            val bindCount:Int? = if(count is Int)count else null
            if(bindCount != null && bindCount > 0){
                var paramString: MutableList<String> = java.util.ArrayList()
                val typesField = RoomSQLiteQuery::class.java.getDeclaredField("bindingTypes")
                typesField.isAccessible = true
                val stringArgsField = RoomSQLiteQuery::class.java.getDeclaredField("stringBindings")
                stringArgsField.isAccessible = true
                val longArgsField = RoomSQLiteQuery::class.java.getDeclaredField("longBindings")
                longArgsField.isAccessible = true
                val doubleArgsField = RoomSQLiteQuery::class.java.getDeclaredField("doubleBindings")
                doubleArgsField.isAccessible = true
                val blobs = RoomSQLiteQuery::class.java.getDeclaredField("blobBindings")
                blobs.isAccessible = true
                val stringArgs = stringArgsField[sqLiteQuery] as? Array<*>
                val lognArgs = longArgsField[sqLiteQuery] as? LongArray
                val doubleArgs = doubleArgsField[sqLiteQuery] as? DoubleArray
                var types = typesField[sqLiteQuery] as? IntArray
                // Each index in bindingTypes selects the same index in the value array its type
                // names, and unknown types add nothing. For example, types [2, 3] with long 7 at
                // index 0 and double 1.5 at index 1 give "[0:7, 1:1.5]".
                types?.forEachIndexed { index, type ->
                    when(type){
                        NULL -> paramString.add("$index:NULL")
                        LONG -> paramString.add("$index:${lognArgs?.get(index)}")
                        DOUBLE -> paramString.add("$index:${doubleArgs?.get(index)}")
                        STRING -> paramString.add("$index:${stringArgs?.get(index)}")
                    }
                }

                // List.toString supplies the surrounding brackets and the comma separators.
                stringBuffer.append(paramString.toString())
            }
        }
        return stringBuffer.toString()
    }
    /**
     * 获取表名
     */
    fun getTableName(sql: String?): String {
        // Join checks come before the plain SELECT branch because every join query also matches
        // isSelect. The join extractors turn the join keyword into a comma between table names.
        val stringBuilder = StringBuffer()
        sql?.let {
            if(isSelect(it)){
                if(isSelectLeftJoin(it)){
                    stringBuilder.append(getTableNameFromSelectLeftJoin(it))
                }else if(isSelectInnerJoin(it)){
                    stringBuilder.append(getTableNameFromSelectInnerJoin(it))
                }else{
                    stringBuilder.append(getTableNameFromSelect(it))
                }
            }else if(isDelete(it)){
                stringBuilder.append(getTableNameFromDelete(it))
            }else if(isInsert(it)){
                stringBuilder.append(getTableNameFromInsert(it))
            }else if(isDelete(it)){
                stringBuilder.append(getTableNameFromDelete(it))
            }else if(isUpdate(it)){
                stringBuilder.append(getTableNameFromUpdate(it))
            }else{

                logger.d(TAG,"getTableName:: $it")
            }
        }
        // Removes every whitespace run and every parenthesis, so " user " becomes "user" and " a ,
        // b " from a join becomes "a,b".
        return stringBuilder.replace("[\\s]*[(]*[)]*".toRegex(),"")
    }

    /**
     * 从SELECT语句中获取表名
     */
    private fun getTableNameFromSelect(sql: String?) : String{
        // The greedy match removes everything up to the last "from" in the query. For "select *
        // from user where id = ? limit 1", this leaves " user " once the WHERE tail is cut.
        val sqlFrom = sql?.lowercase()?.replace("select .* from".toRegex(),"") ?: ""
        return sqlFrom.replace("where .*".toRegex(),"").replace("limit .*".toRegex(),"")
    }
    /**
     * 从SELECT语句中获取表名,关联为左链接
     */
    private fun getTableNameFromSelectLeftJoin(sql: String?) : String{
        val sqlFrom = sql?.lowercase()?.replace("select .* from".toRegex(),"") ?: ""
        // For "select * from a left join b on a.id = b.id", the join keyword becomes a comma and
        // "on a.id..." is cut, which leaves " a , b ".
        return sqlFrom.replace("left join".toRegex(),",").replace("on [\\w].*".toRegex(),"").replace("limit .*".toRegex(),"")
    }
    /**
     * 从SELECT语句中获取表名,关联为内链接
     */
    private fun getTableNameFromSelectInnerJoin(sql: String?) : String{
        val sqlToLowerCase = sql?.lowercase() ?: ""
        val sqlFrom = sqlToLowerCase.replace("select .* from".toRegex(),"")
        // Same steps as the LEFT JOIN case, with inner join as the separator.
        return sqlFrom.replace("inner join".toRegex(),",").replace("on [\\w].*".toRegex(),"").replace("limit .*".toRegex(),"")
    }

    /**
     * 从DELETE语句中获取表名
     */
    private fun getTableNameFromDelete(sql: String?) :String{
        // "delete from user where id = ?" leaves " user ".
        val tableName = sql?.lowercase(Locale.ROOT)?.replace("delete from".toRegex(),"")
        return tableName?.replace("where .*".toRegex(),"") ?: ""
    }
    /**
     * 从insert语句中获取表名
     */
    private fun getTableNameFromInsert(sql: String?) :String{
        val tableName = sql?.lowercase(Locale.ROOT)?.replace("insert into".toRegex(),"")
        // The name ends at the first "(" or at "values", so "insert into user (id) values (?)"
        // leaves " user ".
        return tableName?.replace("\\(.*|values .*".toRegex(),"") ?: ""
    }
    /**
     * 从UPDATE语句中获取表名
     */
    private fun getTableNameFromUpdate(sql: String?) :String{
        // Removes each "update" occurrence, then everything from "set " onward, so "update user
        // set name = ?" leaves " user ".
        val tableName = sql?.lowercase(Locale.ROOT)?.replace("update".toRegex(),"")
        return tableName?.replace("set .*".toRegex(),"") ?: ""
    }
    /**
     * The classifiers use matches, so each pattern must cover the whole lowercased string; a
     * SELECT with no "from" clause is not recognized.
     */
    private fun isSelect(sql: String?):Boolean{
        return "select .* from .*".toRegex().matches(sql?.lowercase() ?: "")
    }
    private fun isInsert(sql: String?):Boolean{
        // Requires a VALUES clause, so an INSERT that takes its rows from a SELECT is not
        // classified here.
        return "insert into .* values .*".toRegex().matches(sql?.lowercase(Locale.ROOT) ?: "")
    }
    private fun isDelete(sql: String?):Boolean{
        return "delete from .*".toRegex().matches(sql?.lowercase(Locale.ROOT) ?: "")
    }
    private fun isUpdate(sql: String?):Boolean{
        return "update .* set .*".toRegex().matches(sql?.lowercase(Locale.ROOT) ?: "")
    }
    private fun isSelectLeftJoin(sql: String?):Boolean{
        return "select .* from .* left join .* on .*".toRegex().matches(sql?.lowercase() ?: "")
    }
    private fun isSelectInnerJoin(sql: String?):Boolean{
        return "select .* from .* inner join .* on .*".toRegex().matches(sql?.lowercase() ?: "")
    }

}
