// Stands for top.zibin.luban.CompressionPredicate of Luban: says whether the file at a path is to
// be compressed; a rejected file is handed back as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
