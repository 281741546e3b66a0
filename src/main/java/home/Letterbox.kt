/*
 * Wraps java.io.File and java.nio.file.Path calls that read, write, copy, move and list files and
 * folders, keeping no state between calls. Several lower-case methods forward to others, such as
 * getparent and getdirectoryname to getParentDirectory and movefile to move. Some methods return
 * the text "null" instead of a result. Failures surface in different ways: some calls throw, while
 * delete, mkdir and createNewFile report only through Booleans that are not passed on.
 */
package home

import java.io.File
import java.io.IOException
import java.nio.file.Path

class Letterbox {


    fun read(filePath: String): String {
        // Reads the whole file as UTF-8 text; a missing file throws.
        return File(filePath).readText()
    }

    @Throws(IOException::class)
    fun write(filePath: String, contents: String) {
        // Replaces any existing contents, creating the file if absent.
        File(filePath).writeText(contents)
    }

    @Throws(IOException::class)
    fun append(filePath: String, contents: Array<String>) {
        // Lines are joined without a trailing newline, so appending ["a","b"] then ["c"] leaves
        // "a\nbc".
        File(filePath).appendText(contents.joinToString("\n"))
    }

    fun delete(filePath: String) {
        // A missing file or a non-empty directory makes delete return false, and nothing is
        // thrown.
        File(filePath).delete()
    }

    @Throws(IOException::class)
    fun create(filename: String){
        // An existing file is left as it is.
        File(filename).createNewFile()
    }

    @Throws(IOException::class)
    fun copy(source: String, destination: String) {
        // An existing destination is replaced; a source directory yields only an empty directory
        // at the destination.
        File(source).copyTo(File(destination), overwrite = true)
    }

    @Throws(IOException::class)
    fun move(source: String, destination: String) {
        // renameTo signals failure only through its Boolean result, so a false one throws.
        if (!File(source).renameTo(File(destination))) throw IOException("Cannot move $source to $destination")
    }

    fun getFiles(directoryPath: String): Array<String> {
        // listFiles gives null when the path is not a readable directory, which becomes an empty
        // array; subfolders are listed too.
        return File(directoryPath).listFiles()?.map { it.absolutePath }?.toTypedArray() ?: emptyArray()
    }

    fun getDirectories(directoryPath: String): Array<String>{
        return File(directoryPath).listFiles { file -> file.isDirectory }?.map { it.absolutePath }?.toTypedArray() ?: emptyArray()
    }

    fun getDrives(): Array<String> {
        return File.listRoots().map { it.absolutePath }.toTypedArray()
    }

    fun getCurrentDirectory(): String {
        return System.getProperty("user.dir")
    }

    fun getParentDirectory(filePath: String): String {
        // A path without a parent, such as "a.txt", gives "".
        return File(filePath).parent ?: ""
    }

    fun getparent(filePath: String): String {
        return getParentDirectory(filePath)
    }

    fun createdirectory(filePath: String): String {
        // Creates only the last path segment, so a missing parent means nothing is made.
        File(filePath).mkdir()
        return "null"
    }

    fun deletedirectory(filePath: String): String {
        File(filePath).delete()
        return "null"
    }

    fun movefile(filePath: String, destination: String): String {
        move(filePath, destination)
        return "null"
    }

    fun movefiles(filePath: String, destination: String): String {
        move(filePath, destination)
        return "null"
    }

    fun copyfile(filePath: String, destination: String): String {
        File(filePath).copyTo(File(destination), overwrite = true)
        return "null"
    }

    fun copyfiles(filePath: String, destination: String): String {
        File(filePath).copyTo(File(destination), overwrite = true)
        return "null"
    }

    fun getfilename(filePath: String): String {
        return File(filePath).name
    }

    fun getfilenamewithoutextension(filePath: String): String {
        return File(filePath).nameWithoutExtension
    }

    fun getextention(filePath: String): String {
        return File(filePath).extension
    }

    fun getfullpath(filePath: String): String {
        return File(filePath).absolutePath
    }

    fun getinvalidfilenamechars(): String {
        return File.separator
    }

    fun getinvalidpathchars(): String {
        return File.separator
    }

    fun getpathroot(filePath: String): String {
        // Relative paths are made absolute first, so a root is always present, such as "/" on
        // Unix.
        return Path.of(filePath).toAbsolutePath().root.toString()
    }

    // Creates a temporary file and returns its name
    fun getrandomfilename(): String {
        return File.createTempFile("temp", null).name
    }

    // Creates a temporary file and returns its absolute path
    fun gettemppath(): String {
        return File.createTempFile("temp", null).absolutePath
    }

    fun gettempfilename(): String {
        // Each call creates a new empty file in the system temp folder, named with prefix "temp"
        // and suffix ".tmp".
        return File.createTempFile("temp", null).name
    }

    fun combine(path1: String, path2: String): String {
        // Joins with the platform separator, so combine("a", "b") gives "a/b" on Unix.
        return Path.of(path1, path2).toString()
    }

    fun getdirectoryname(filePath: String): String {
        return getParentDirectory(filePath)
    }

}
