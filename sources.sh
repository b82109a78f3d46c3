#!/bin/bash
# Run by Maven (generate-sources): lays target/src, the tree that kotlinc and javac compile, as
# links to every source file of src/main/java and stubs/ that out-of-build.txt does not list.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/src && mkdir -p target/src
declare -A out
while read -r path _; do [ -n "$path" ] && [ "${path:0:1}" != "#" ] && out[$path]=1; done < out-of-build.txt
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  while IFS= read -r f; do
    [ -n "${out[$f]:-}" ] && continue
    rel=${f#"$root"/}; mkdir -p "target/src/$(dirname "$rel")"; ln -s "$PWD/$f" "target/src/$rel"
  done < <(find "$root" -type f \( -name '*.kt' -o -name '*.java' \) | sort)
done
