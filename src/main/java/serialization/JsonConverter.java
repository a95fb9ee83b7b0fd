package serialization;

/**
 * The JSON reader of the model classes under the name MultiplayerGameMode uses.
 */
public class JsonConverter extends json.JsonMapper {
}
