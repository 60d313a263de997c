package content;

/** An item of content that a component can be bound to. */
public interface ContentItem {
}
