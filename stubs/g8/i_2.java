// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (shrunk).
package g8;

public interface i_2 {
}
