package app.data;

/** Local data beside the API; nothing is kept in it yet. */
public class DataStore {
}
