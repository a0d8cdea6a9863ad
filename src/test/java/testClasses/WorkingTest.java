/*
 * Scratch JUnit class that prints, for each field of FeildTestClass, how ASM exposes it, so that
 * descriptor and signature formats can be inspected by eye. Nothing is asserted.
 */
package testClasses;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

import projectparser.ProjectParser;

import lanlevan.IEntityParser;

public class WorkingTest {
	List<String> classes;
	List<ClassNode> classNodes;

	IEntityParser par;
	@Test
	public void nodesStuff() throws JsonParseException, JsonMappingException, IOException {
	}
	
	@Test
	public void fieldTestsStuff(){
		System.out.println("-------------- Feild Stuff --------------------");
		classes = new ArrayList<String>();
		classes.add("testClasses.FeildTestClass");
		ProjectParser parser = new ProjectParser(classes);
		parser.parseClasses();
		classNodes= parser.getClassNodes();
		
		// Only one class name was listed, so index zero is FeildTestClass.
		ClassNode node = classNodes.get(0);
		@SuppressWarnings("unchecked")
		List<FieldNode> fields = node.fields;
		
		for(FieldNode f : fields){
			System.out.println(f.name);
			System.out.println(f.desc);
			// The signature is null for non-generic fields; for collectionFeild it reads
			// Ljava/util/List<Ljava/lang/Double;>;, carrying the type argument that desc lacks.
			System.out.println(f.signature);
			 // Converts the descriptor to a dotted name, so Ljava/lang/String; becomes
			 // java.lang.String and the array field gives java.lang.Float[].
			 System.out.println(Type.getType(f.desc).getClassName());
			System.out.println("<<<<<");
		}
	}
	

	
	
	
}
