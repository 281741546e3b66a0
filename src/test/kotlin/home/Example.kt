/*
 * Drives Letterbox through write, append, read, copy, move and listing in a fresh temporary
 * directory, starting from a line read on standard input.
 */
package home

import java.nio.file.Files

// A caller's program: run it with `echo hello | mvn -q test-compile exec:java`.
fun main() {
    val box = Letterbox()
    val line = Home.readKey()
    val dir = Files.createTempDirectory("example").toString()
    val note = box.combine(dir, "note.txt")
    box.write(note, line)
    // The empty first element puts "second line" on a new line.
    box.append(note, arrayOf("", "second line"))
    Home.print("read: " + box.read(note))
    val copy = box.combine(dir, "copy.txt")
    box.copy(note, copy)
    box.move(copy, box.combine(dir, "moved.txt"))
    for (file in box.getFiles(dir).sorted()) Home.print("file: " + box.getfilename(file))
    Home.print("7 / 2 = " + Home.divide(7, 2) + ", 2 ^ 10 = " + Home.power(2, 10))
}
